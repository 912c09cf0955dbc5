/*
 * Adapts EmojiCompat's metadata loader so an implementer writes only a, and the library's load
 * call is handed on to it.
 */
package D2

import androidx.emoji2.text.EmojiCompat

// EmojiCompat.MetadataRepoLoader under its R8 name: the loader's load is named a.
interface j : EmojiCompat.MetadataRepoLoader {
    fun a(callback: EmojiCompat.MetadataRepoLoaderCallback)

    override fun load(loaderCallback: EmojiCompat.MetadataRepoLoaderCallback) = a(loaderCallback)
}

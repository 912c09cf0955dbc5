/*
 * A thread factory that gives every thread it creates the same fixed name.
 */
package D2

import java.util.concurrent.ThreadFactory

// The thread factory of EmojiCompat's background loader: each thread takes the given name.
class a_2(val name: String) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, name)
}

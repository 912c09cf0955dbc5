package emoji

/**
 * The captured holder of ComposeLambda case 1 (a dialog's box): the modifier it pads and the
 * content it draws. Written from that caller, which reads only these two.
 */
class EmojiMetadataRepo(val modifier: Any?, val content: Any?)

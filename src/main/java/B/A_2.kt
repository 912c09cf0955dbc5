package B

/**
 * B.A_2 (R8 name): the type of QrDialogs' top-level `cachedValue`. Nothing in the app reads or writes that
 * field beyond its declaration, so the class behind the name cannot be told from its uses; it stands as Any.
 */
typealias A_2 = Any

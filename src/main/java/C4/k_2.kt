package C4

/** C4.k_2 (R8 name) is the stdlib's kotlin.collections.ArrayDeque (NavController keeps the popped entries' saved states in one). */
typealias k_2 = kotlin.collections.ArrayDeque<*>

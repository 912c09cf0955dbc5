// a5.x stands for kotlinx.coroutines.CoroutineScope (R8 name).
package a5

typealias x = kotlinx.coroutines.CoroutineScope

// e_2 stands for a kotlin.Lazy implementation (R8 name, B4 being the kotlin package); the code reads only its value.
package B4

typealias e_2 = Lazy<*>

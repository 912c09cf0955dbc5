package math

// Invented name of java.lang.Math, the owner class of the min(II)I function references (IntMinReference, MinIntFunction).
typealias MathFunctions = java.lang.Math

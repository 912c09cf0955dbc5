// composelambda names the runtime's composable lambdas (androidx.compose.runtime.internal); these are the M0 classes.
package composelambda

/**
 * Both aliases add no type, so values pass unchanged between these names and M0's.
 */
typealias ComposableLambda = M0.ComposableLambda
typealias ComposableLambdas = M0.ComposableLambdas

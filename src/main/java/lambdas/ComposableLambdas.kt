// lambdas names the runtime's composable lambdas (androidx.compose.runtime.internal); these are the M0 classes.
package lambdas

/**
 * Aliases only: each name is the very type of its M0 class, so values pass between the names
 * unchanged.
 */
typealias ComposableLambda = M0.ComposableLambda
typealias ComposableLambdaFactory = M0.ComposableLambdaFactory
typealias ComposableLambdas = M0.ComposableLambdas

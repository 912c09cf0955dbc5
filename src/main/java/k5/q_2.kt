package k5

// R8 name of OkHttp's OkHttpClient. LazyValueFactory kind 20 builds one with its no-argument constructor:
// that is Coil's ImageLoader.Builder.build() default call factory (`lazy { OkHttpClient() }`, coil-base
// 2.7.0's build$lambda$35), one of the no-capture Function0 lambdas R8 merged into that class.
typealias q_2 = okhttp3.OkHttpClient

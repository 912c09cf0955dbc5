package http

// OkHttp's response/request Headers (name(i), value(i), size).
typealias Headers = okhttp3.Headers

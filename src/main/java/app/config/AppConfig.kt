package app.config

// The preferences store (app.util.AdsConfig) under the name some screens read it by.
typealias AppConfig = app.util.AdsConfig

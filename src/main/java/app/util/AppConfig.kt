package app.util

// The preferences store (AdsConfig) under the name some screens type it by.
typealias AppConfig = AdsConfig

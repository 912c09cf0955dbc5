package app.ui

/** stringResource in compiled form under the name CardContentLambda calls it by (StringResources.string). */
typealias TextResources = StringResources

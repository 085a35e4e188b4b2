package config

// After the splash, users without a subscription are offered the subscription screen first.
var useAlternativeScreen = true

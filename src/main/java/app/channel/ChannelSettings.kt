package app.channel

/**
 * What the dependency graph hands GrpcModule beside the context when it builds the channel (the
 * graph passes its ProviderWrapper); GrpcModule reads nothing from it yet.
 */
interface ChannelSettings

package app.di2;

/**
 * Holds the switch provider that created it. That provider is id 21, cached per view-model
 * component.
 */
public final class ProviderWrapper {
    public final ViewModelSwitchProvider provider;

    public ProviderWrapper(ViewModelSwitchProvider viewModelSwitchProvider) {
        this.provider = viewModelSwitchProvider;
    }
}

/*
 * Builds the provider graph for the asset pack components in a single constructor, starting from
 * the LocalTestingConfig and storing each provider in a public field. Each factory takes the
 * providers it depends on as constructor arguments, so the order of construction follows the order
 * of dependencies. Most providers are wrapped in a CachingProvider unless they already are one.
 * Two providers, sessionHolderProvider and cleanerProvider, are needed by factories built before
 * their own targets can exist. They start as DelegateProvider placeholders, and each gets its
 * delegate set once near the end of the constructor.
 */
package app.oblanex;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AppComponent {
    public internal.Provider<SessionDispatcher> extractorProvider;
    public internal.Provider<RemotePackService> sessionsProvider;
    public internal.Provider<ContextHelper> storageProvider;
    public internal.Provider<ExtractionListener> zipProvider;
    public internal.Provider<PackVerifier> dispatcherProvider;
    public internal.Provider<holder.ContextHolder> contextHolderProvider;
    public internal.Provider<Executor> executorProvider;
    public internal.Provider<Notifier> notifierProvider;
    public internal.Provider<PackExtractor> verifierProvider;
    public internal.Provider<common.CoreOptions> compressionProvider;
    public internal.Provider<SessionCallback> sessionCallbackProvider;
    public internal.Provider<PackDirectory> configProvider;
    public internal.Provider<SessionIds> sessionIdProvider;
    public internal.Provider<ExtractorLoop> storageHelperProvider;
    public internal.Provider<String> packageNameProvider;
    public internal.Provider<Cleaner> cleanerProvider;
    public internal.Provider<Context> contextProvider;
    public internal.Provider<PackManager> assetPackManagerProvider;
    public internal.Provider<FileService> fileServiceProvider;
    public internal.Provider<Executor> backgroundExecutorProvider;
    public internal.Provider<ExtractorLoop> extractorLoopProvider;
    public internal.Provider<PackCleaner> listenerProvider;
    public internal.Provider<PackService> sessionHolderProvider;
    public internal.Provider<LocalTestingPackService> fileLocatorProvider;
    public internal.Provider<PackStorage> fileLoaderProvider;
    public final LocalTestingConfig localTestingConfig;

    /**
     * Order matters: each factory reads the fields it depends on when it is constructed, so a
     * field must be assigned before any later line passes it on. Moving a line earlier would hand
     * a factory a null provider.
     */
    public AppComponent(LocalTestingConfig config) {
        this.localTestingConfig = config;
        // Root of the graph: almost every other provider takes contextProvider, either directly or
        // through configProvider. It is stored without a CachingProvider wrapper.
        internal.Provider contextProvider2 = new ContextProvider(config);
        this.contextProvider = contextProvider2;
        // The typed null argument selects which MultiProvider constructor overload runs. The same
        // technique picks overloads of TwoArgFactory, FourArgFactory and SixArgFactory below.
        internal.Provider storageFactory = new MultiProvider(contextProvider2, (char[]) null);
        // A provider that already is a CachingProvider is used as is, so nothing is wrapped twice.
        // The same test guards each wrapped provider below.
        internal.Provider storageProvider2 = storageFactory instanceof internal.CachingProvider ? storageFactory : new internal.CachingProvider(storageFactory);
        this.storageProvider = storageProvider2;
        internal.Provider configProvider2 = new TwoArgFactory(this.contextProvider, storageProvider2, (short[]) null);
        this.configProvider = configProvider2 instanceof internal.CachingProvider ? configProvider2 : new internal.CachingProvider(configProvider2);
        // A shared static factory: each AppComponent builds its own wrapper around
        // SessionIdsHolder.FACTORY unless that factory is already a CachingProvider.
        internal.Provider sessionIdProvider2 = SessionIdsHolder.FACTORY;
        internal.Provider sessionIdProvider3 = sessionIdProvider2 instanceof internal.CachingProvider ? sessionIdProvider2 : new internal.CachingProvider(sessionIdProvider2);
        this.sessionIdProvider = sessionIdProvider3;
        internal.Provider sessionsProvider2 = new TwoArgFactory(this.contextProvider, sessionIdProvider3, (char[]) null);
        this.sessionsProvider = sessionsProvider2 instanceof internal.CachingProvider ? sessionsProvider2 : new internal.CachingProvider(sessionsProvider2);
        internal.Provider packageNameProvider2 = new PackageNameFactory(this.contextProvider);
        this.packageNameProvider = packageNameProvider2 instanceof internal.CachingProvider ? packageNameProvider2 : new internal.CachingProvider(packageNameProvider2);
        // Placeholder for a provider that cannot be built yet. Its target, the
        // AssetStorageProvider further down, needs fileLocatorProvider, which needs
        // cleanerProvider, which itself needs this provider through the initializer factory.
        // Factories built before then receive the placeholder object itself.
        internal.DelegateProvider sessionHolderProvider2 = new internal.DelegateProvider();
        this.sessionHolderProvider = sessionHolderProvider2;
        internal.Provider executorProvider2 = ConstantsHolder.EXECUTOR_FACTORY;
        internal.Provider executorProvider3 = executorProvider2 instanceof internal.CachingProvider ? executorProvider2 : new internal.CachingProvider(executorProvider2);
        this.executorProvider = executorProvider3;
        // First factory fed the sessionHolder placeholder; it keeps a reference to the
        // DelegateProvider, not to the provider its delegate later points at.
        internal.Provider extractorProvider2 = new FourArgFactory(this.configProvider, sessionHolderProvider2, sessionIdProvider3, executorProvider3);
        internal.Provider extractorProvider3 = extractorProvider2 instanceof internal.CachingProvider ? extractorProvider2 : new internal.CachingProvider(extractorProvider2);
        this.extractorProvider = extractorProvider3;
        // Second placeholder, whose target is the initializer EightArgFactory below.
        // fileLoaderProvider, fileLocatorProvider and notifierProvider all receive this
        // placeholder object.
        internal.DelegateProvider cleanerProvider2 = new internal.DelegateProvider();
        this.cleanerProvider = cleanerProvider2;
        internal.Provider fileLoaderProvider2 = new FourArgFactory(this.configProvider, this.sessionHolderProvider, cleanerProvider2, this.sessionIdProvider, (byte[]) null);
        this.fileLoaderProvider = fileLoaderProvider2 instanceof internal.CachingProvider ? fileLoaderProvider2 : new internal.CachingProvider(fileLoaderProvider2);
        internal.Provider verifierProvider2 = new MultiProvider(this.configProvider, (short[]) null);
        this.verifierProvider = verifierProvider2 instanceof internal.CachingProvider ? verifierProvider2 : new internal.CachingProvider(verifierProvider2);
        internal.Provider listenerProvider2 = new MultiProvider(this.configProvider);
        this.listenerProvider = listenerProvider2 instanceof internal.CachingProvider ? listenerProvider2 : new internal.CachingProvider(listenerProvider2);
        common.CoreOptionsFactory compressionProvider2 = common.CoreOptionsHolder.FACTORY;
        // The cast to Object lets this instanceof test compile whatever the declared type of the
        // factory is. The same cast appears for the background executor below.
        internal.Provider compressionProvider3 = (Object) compressionProvider2 instanceof internal.CachingProvider ? compressionProvider2 : new internal.CachingProvider(compressionProvider2);
        this.compressionProvider = compressionProvider3;
        // extractorLoopProvider and storageHelperProvider share the field type ExtractorLoop but
        // come from different factories: this SixArgFactory and the EightArgFactory just after it.
        internal.Provider extractorLoopProvider2 = new SixArgFactory(this.configProvider, this.sessionHolderProvider, this.extractorProvider, this.executorProvider, this.sessionIdProvider, compressionProvider3);
        this.extractorLoopProvider = extractorLoopProvider2 instanceof internal.CachingProvider ? extractorLoopProvider2 : new internal.CachingProvider(extractorLoopProvider2);
        internal.Provider dispatcherProvider2 = new TwoArgFactory(this.configProvider, this.sessionHolderProvider, (int[]) null);
        this.dispatcherProvider = dispatcherProvider2 instanceof internal.CachingProvider ? dispatcherProvider2 : new internal.CachingProvider(dispatcherProvider2);
        internal.Provider sessionCallbackProvider2 = new MultiProvider(this.sessionHolderProvider, (byte[]) null);
        this.sessionCallbackProvider = sessionCallbackProvider2 instanceof internal.CachingProvider ? sessionCallbackProvider2 : new internal.CachingProvider(sessionCallbackProvider2);
        internal.Provider zipProvider2 = new FourArgFactory(this.extractorProvider, this.configProvider, this.sessionCallbackProvider, this.compressionProvider, (char[]) null);
        this.zipProvider = zipProvider2 instanceof internal.CachingProvider ? zipProvider2 : new internal.CachingProvider(zipProvider2);
        // Takes eight providers, including extractorLoopProvider, dispatcherProvider and
        // zipProvider, so it must come after all three are built.
        internal.Provider storageHelperProvider2 = new EightArgFactory(this.extractorProvider, this.sessionHolderProvider, this.fileLoaderProvider, this.verifierProvider, this.listenerProvider, this.extractorLoopProvider, this.dispatcherProvider, this.zipProvider);
        this.storageHelperProvider = storageHelperProvider2 instanceof internal.CachingProvider ? storageHelperProvider2 : new internal.CachingProvider(storageHelperProvider2);
        internal.Provider fileServiceProvider2 = FileServiceHolder.FACTORY;
        this.fileServiceProvider = fileServiceProvider2 instanceof internal.CachingProvider ? fileServiceProvider2 : new internal.CachingProvider(fileServiceProvider2);
        ExecutorFactory backgroundExecutorFactory = BackgroundExecutorHolder.EXECUTOR_FACTORY;
        internal.Provider backgroundExecutorProvider2 = (Object) backgroundExecutorFactory instanceof internal.CachingProvider ? backgroundExecutorFactory : new internal.CachingProvider(backgroundExecutorFactory);
        this.backgroundExecutorProvider = backgroundExecutorProvider2;
        internal.Provider cleanerProvider3 = this.cleanerProvider;
        internal.Provider contextProvider3 = this.contextProvider;
        internal.Provider extractorProvider4 = this.extractorProvider;
        internal.Provider storageHelperProvider3 = this.storageHelperProvider;
        internal.Provider sessionHolderProvider3 = this.sessionHolderProvider;
        internal.Provider sessionIdProvider4 = this.sessionIdProvider;
        internal.Provider fileServiceProvider3 = this.fileServiceProvider;
        internal.Provider extractorProvider5 = this.executorProvider;
        // The trailing null makes this a nine-argument EightArgFactory overload. Its result
        // becomes the cleaner placeholder's target rather than a field of its own.
        internal.Provider initializer = new EightArgFactory(contextProvider3, extractorProvider4, storageHelperProvider3, sessionHolderProvider3, sessionIdProvider4, fileServiceProvider3, extractorProvider5, backgroundExecutorProvider2, null);
        if (!(initializer instanceof internal.CachingProvider)) {
            initializer = new internal.CachingProvider(initializer);
        }
        // The cast holds because cleanerProvider still refers to the DelegateProvider created
        // earlier. Reassigning that field before this point would throw ClassCastException here.
        internal.DelegateProvider cleanerDelegate = (internal.DelegateProvider) cleanerProvider3;
        // Each delegate is set once; finding one already set throws IllegalStateException instead
        // of replacing it.
        if (cleanerDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        cleanerDelegate.delegate = initializer;
        // Built after the cleaner placeholder has its delegate, but it still receives the
        // placeholder object through cleanerProvider.
        internal.Provider cleanerProvider4 = new SixArgFactory(this.packageNameProvider, this.cleanerProvider, this.sessionIdProvider, this.contextProvider, this.storageProvider, this.executorProvider, null);
        if (!(cleanerProvider4 instanceof internal.CachingProvider)) {
            cleanerProvider4 = new internal.CachingProvider(cleanerProvider4);
        }
        this.fileLocatorProvider = cleanerProvider4;
        // Becomes the sessionHolder placeholder's target. It needs fileLocatorProvider, so the
        // placeholder can only be filled here, once the whole chain through cleanerProvider
        // exists.
        internal.Provider contextHolderProvider2 = new AssetStorageProvider(this.contextProvider, this.sessionsProvider, cleanerProvider4);
        if (!(contextHolderProvider2 instanceof internal.CachingProvider)) {
            contextHolderProvider2 = new internal.CachingProvider(contextHolderProvider2);
        }
        // Same one-time check as for the cleaner placeholder.
        internal.DelegateProvider sessionHolderDelegate = (internal.DelegateProvider) this.sessionHolderProvider;
        if (sessionHolderDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        sessionHolderDelegate.delegate = contextHolderProvider2;
        internal.Provider contextHolderProvider3 = this.contextProvider;
        // Distinct from the sessionHolder target: this one comes from ContextHolderFactory over
        // contextProvider alone, and it is the one notifierProvider receives.
        internal.Provider contextHolderProvider4 = new factories.ContextHolderFactory(contextHolderProvider3);
        contextHolderProvider4 = contextHolderProvider4 instanceof internal.CachingProvider ? contextHolderProvider4 : new internal.CachingProvider(contextHolderProvider4);
        this.contextHolderProvider = contextHolderProvider4;
        // Mixes both placeholders with finished providers, so it must follow
        // contextHolderProvider, which is assigned just above.
        internal.Provider notifierProvider2 = new NineArgFactory(this.configProvider, this.sessionHolderProvider, this.cleanerProvider, contextHolderProvider4, this.extractorProvider, this.sessionIdProvider, this.fileServiceProvider, this.executorProvider, this.compressionProvider);
        if (!(notifierProvider2 instanceof internal.CachingProvider)) {
            notifierProvider2 = new internal.CachingProvider(notifierProvider2);
        }
        this.notifierProvider = notifierProvider2;
        // Built but never stored.
        if ((Object) new TwoArgFactory(notifierProvider2, this.contextProvider) instanceof internal.CachingProvider) {
        }
        // Needs only contextProvider and configProvider, so no ordering rule ties it to this
        // position beyond coming after those two.
        internal.Provider assetPackManagerProvider2 = new TwoArgFactory(this.contextProvider, this.configProvider, (byte[]) null);
        this.assetPackManagerProvider = assetPackManagerProvider2 instanceof internal.CachingProvider ? assetPackManagerProvider2 : new internal.CachingProvider(assetPackManagerProvider2);
    }
}

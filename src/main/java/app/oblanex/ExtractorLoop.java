/*
 * Holds the collaborators an extraction loop works with: dispatcher, lazily obtained session
 * service, storage, extractor, cleaner, loader, verifier and listener. The only behaviour here is
 * error handling for a session. It sends two session operations through the dispatcher and logs
 * rather than rethrows an AssetPackException raised while doing so.
 */
package app.oblanex;

import java.util.concurrent.atomic.AtomicBoolean;

import app.core.LazyValue;
import app.core.Logger;

public final class ExtractorLoop {
    public static final Logger LOG = new Logger("ExtractorLooper");
    public final SessionDispatcher dispatcher;
    public final PackExtractor extractorFactory;
    public final PackCleaner cleaner;
    public final PackFileLoader fileLoader;
    public final ExtractionListener listener;
    /**
     * Starts as false when constructed.
     */
    public final AtomicBoolean running;
    public final PackVerifier verifier;
    public final LazyValue<PackService> sessionProvider;
    public final PackStorage storage;


    public ExtractorLoop(SessionDispatcher dispatcher, LazyValue<PackService> sessionProvider, PackStorage storage, PackExtractor extractorFactory, PackCleaner cleaner, PackFileLoader fileLoader, PackVerifier verifier, ExtractionListener listener) {
        this.running = new AtomicBoolean(false);
        this.dispatcher = dispatcher;
        this.sessionProvider = sessionProvider;
        this.storage = storage;
        this.extractorFactory = extractorFactory;
        this.cleaner = cleaner;
        this.fileLoader = fileLoader;
        this.verifier = verifier;
        this.listener = listener;
    }

    /**
     * Performs two operations for sessionId in sequence. The first is built with a null third
     * argument, the second with only the dispatcher and id. If the first throws, the second is
     * skipped.
     */
    public final void handleError(int sessionId, Exception exc) {
        try {
            this.dispatcher.perform(new SessionOperation(this.dispatcher, sessionId, null));
            this.dispatcher.perform(new SessionOperation(this.dispatcher, sessionId));
        } catch (AssetPackException e) {
            Logger logger = LOG;
            // Logs the message of the original exc, not of the caught exception, so the log shows
            // the failure that started error handling.
            logger.log(6, "Error during error handling: %s", new Object[]{exc.getMessage()});
        }
    }
}

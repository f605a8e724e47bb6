/* Stand-in for the holder of the file-service factory of Play Core's asset-pack graph. */
package app.oblanex;

public final class FileServiceHolder {
    public static final internal.Provider<FileService> FACTORY = FileService::new;
}

package app.fileload;

import e5.w_2;

import java.io.File;

public class FileResource implements w_2 {
    public final Object file;

    public FileResource(File file) {
        // Null is rejected here, so get() never returns null.
        if (file == null) {
            throw new NullPointerException("Argument must not be null");
        } else {
            this.file = file;
        }
    }

    @Override // e5.w_2
    public Class c() {
        return file.getClass();
    }

    @Override // e5.w_2
    public final Object get() {
        return file;
    }

    @Override // e5.w_2
    public void d() {

    }

    @Override // e5.w_2
    public final int b() {
        // A constant size of 1 is reported, whatever the file.
        return 1;
    }
}

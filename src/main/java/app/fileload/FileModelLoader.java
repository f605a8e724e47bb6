package app.fileload;

import b5.o_2;
import b5.q_2;

import e5.w_2;

import java.io.File;

public class FileModelLoader implements q_2 {

    @Override
    public w_2 a(Object model, int width, int height, o_2 options) {
        File file = (File) model;
        return new FileResource(file);
    }

    @Override
    public boolean b(Object model, o_2 options) {
        return true;
    }
}

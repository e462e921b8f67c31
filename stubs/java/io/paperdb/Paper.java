/*
 * Stand-in for PaperDB (io.paperdb), which no registry here serves: only the members the app calls.
 * Each key is one file of Java-serialized data in the app's files dir, so what is written outlives
 * a restart of the app.
 */
package io.paperdb;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class Paper {

    private static File folder;

    public static void init(Context context) {
        folder = new File(context.getFilesDir(), "io.paperdb");
        folder.mkdirs();
    }

    public static Book book() {
        if (folder == null) {
            throw new IllegalStateException("Paper.init was not called");
        }
        return new Book(folder);
    }

    public static class Book {

        private final File folder;

        Book(File folder) {
            this.folder = folder;
        }

        /**
         * The value stored under key, or null when there is none.
         */
        @SuppressWarnings("unchecked")
        public <T> T read(String key) {
            File file = new File(folder, key);
            if (!file.exists()) {
                return null;
            }
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                return (T) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new RuntimeException("Can't read " + key, e);
            }
        }

        public <T> void write(String key, T value) {
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(folder, key)))) {
                out.writeObject((Serializable) value);
            } catch (IOException e) {
                throw new RuntimeException("Can't write " + key, e);
            }
        }

        public void delete(String key) {
            new File(folder, key).delete();
        }
    }
}

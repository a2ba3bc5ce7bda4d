// Stand-in for retrofit-graphql (io.github.wax911.library, not served here): loads every
// assets/graphql/**/*.graphql document once, keyed by file name, and hands out the document named
// by a method's @GraphQuery.
package io.github.wax911.library.annotation.processor;

import android.content.res.AssetManager;
import android.util.Log;

import io.github.wax911.library.annotation.GraphQuery;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class GraphProcessor {

    private static final String TAG = "GraphProcessor";
    private static final String ROOT = "graphql";
    private static final String EXTENSION = ".graphql";

    private static volatile GraphProcessor instance;

    private final Map<String, String> graphFiles = new HashMap<>();

    private GraphProcessor(AssetManager assetManager) {
        if (assetManager != null) {
            findAllFiles(ROOT, assetManager);
        }
    }

    public static GraphProcessor getInstance(AssetManager assetManager) {
        if (instance == null) {
            synchronized (GraphProcessor.class) {
                if (instance == null) {
                    instance = new GraphProcessor(assetManager);
                }
            }
        }
        return instance;
    }

    /** The document named by the @GraphQuery among the annotations, or null when there is none. */
    public String getQuery(Annotation[] annotations) {
        GraphQuery graphQuery = null;
        for (Annotation annotation : annotations) {
            if (annotation instanceof GraphQuery) {
                graphQuery = (GraphQuery) annotation;
                break;
            }
        }
        if (graphQuery == null) {
            return null;
        }
        String fileName = graphQuery.value() + EXTENSION;
        String query = graphFiles.get(fileName);
        if (query == null) {
            Log.e(TAG, "The request query '" + graphQuery.value() + "' could not be found");
        }
        return query;
    }

    private void findAllFiles(String path, AssetManager assetManager) {
        try {
            String[] paths = assetManager.list(path);
            if (paths == null) {
                return;
            }
            for (String name : paths) {
                String child = path + "/" + name;
                if (name.endsWith(EXTENSION)) {
                    // Some asset managers list whole sub-paths; the key is the file name alone.
                    String fileName = name.substring(name.lastIndexOf('/') + 1);
                    if (!graphFiles.containsKey(fileName)) {
                        graphFiles.put(fileName, read(child, assetManager));
                    }
                } else {
                    findAllFiles(child, assetManager);
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "Could not list " + path, e);
        }
    }

    private static String read(String path, AssetManager assetManager) throws IOException {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(assetManager.open(path), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line).append('\n');
            }
        }
        return builder.toString();
    }
}

package app.http.params;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

/**
 * Form fields and files of a request body, by field name.
 */
public class FormParams {
    public Map<String, List<String>> fields = new LinkedHashMap<String, List<String>>();
    public Map<String, List<FileParam>> files = new LinkedHashMap<String, List<FileParam>>();

    public static class FileParam {
        public MediaType mediaType;
        public File content;
        public String fileName;
    }
}

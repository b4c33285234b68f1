package a9;

/** Starts the text of a downloader's message. */
public class j_2 {

    public static StringBuilder o(String text) {
        return new StringBuilder(text);
    }
}

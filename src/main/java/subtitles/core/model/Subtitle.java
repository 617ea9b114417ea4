package subtitles.core.model;

/**
 * One subtitle line: shown from start to end (milliseconds of the video); content may hold HTML.
 */
public class Subtitle {

    public int start;
    public int end;
    public String content;
}

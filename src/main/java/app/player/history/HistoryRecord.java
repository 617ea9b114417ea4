package app.player.history;

/**
 * Play history of one programme: the episode index and position (ms) to resume at, kept as
 * strings, under sid (the stream, series or programme id). program is the programme's JSON.
 */
public class HistoryRecord {

    public String sid;
    public String index;
    public String position;
    public String program;
    public String cid;
    public String ispsd;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getProgram() {
        return program;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getIspsd() {
        return ispsd;
    }

    public void setIspsd(String ispsd) {
        this.ispsd = ispsd;
    }
}

/*
 * Holds one question entry with an id, title, summary, details and a picture reference, all as
 * plain fields set through setters, with no logic.
 */
package com.caldavia.manniu_store.response;

public class QuestionRes {
    private String problemDetails;
    /**
     * The id is a boxed Long and, like the text fields, stays null until its setter is called.
     */
    private Long problemId;
    private String problemPic;
    private String problemSummary;
    private String problemTitle;

    public String getProblemDetails() {
        return problemDetails;
    }

    public String getProblemPic() {
        return problemPic;
    }

    public String getProblemSummary() {
        return problemSummary;
    }

    public String getProblemTitle() {
        return problemTitle;
    }

    public void setProblemDetails(String problemDetails) {
        this.problemDetails = problemDetails;
    }

    public void setProblemId(Long problemId) {
        this.problemId = problemId;
    }

    public void setProblemPic(String problemPic) {
        this.problemPic = problemPic;
    }

    public void setProblemSummary(String problemSummary) {
        this.problemSummary = problemSummary;
    }

    public void setProblemTitle(String problemTitle) {
        this.problemTitle = problemTitle;
    }
}

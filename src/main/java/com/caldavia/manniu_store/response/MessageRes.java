/*
 * Wraps one system message for the home page. MessageDTO carries its title, summary, picture, full
 * details and creation time, all read through getters only.
 */
package com.caldavia.manniu_store.response;

/**
 * Home message summary: the latest system message.
 */
public class MessageRes {
    private MessageDTO systemMessage;

    public MessageDTO getSystemMessage() {
        return systemMessage;
    }

    /**
     * One system message; id is what updateNewsRead takes.
     */
    public static class MessageDTO {
        /**
         * Boxed Long, so a missing id reads as null rather than 0; check it before passing it on.
         */
        private Long id;
        private String newsTitle;
        private String newsSummary;
        private String newsPic;
        private String newsDetails;
        private String createTime;

        public Long getId() {
            return id;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public String getNewsSummary() {
            return newsSummary;
        }

        public String getNewsPic() {
            return newsPic;
        }

        public String getNewsDetails() {
            return newsDetails;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}

/*
 * Gson fills the outer list from the reply's data key. Each DataBean is one comment with its own
 * list of CommentBean replies and a like flag. The constructors let code build comments and
 * replies directly; those instances have no id until one is assigned elsewhere.
 */
package com.talrodor.anquandaogang.bean;

import java.util.List;

/**
 * Reply of findAllNewsComment.do: the comments of a news item, each with its replies.
 */
public class MesBeanM {
    /**
     * Null when the reply carries no data key.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String nickname;
        private String content;
        private String createTime;
        private List<CommentBean> comment;
        /** Whether the member has liked this comment. */
        private boolean isLike;

        /**
         * Leaves id, comment and isLike unset: null, null and false.
         */
        public DataBean(String nickname, String content, String createTime) {
            this.nickname = nickname;
            this.content = content;
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        /**
         * Replaces the whole reply list; it does not append.
         */
        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        /**
         * Named isLike to match the field, so Gson reads it from an "isLike" key.
         */
        public boolean isLike() {
            return isLike;
        }

        public void setLike(boolean like) {
            isLike = like;
        }

        /**
         * One reply under a comment: only a nickname and text.
         */
        public static class CommentBean {
            private String nickname;
            private String content;

            public CommentBean(String nickname, String content) {
                this.nickname = nickname;
                this.content = content;
            }

            public String getNickname() {
                return nickname;
            }

            public String getContent() {
                return content;
            }

            @Override
            public String toString() {
                // Prints both fields, for readable log output.
                return "CommentBean{nickname='" + nickname + "', content='" + content + "'}";
            }
        }
    }
}

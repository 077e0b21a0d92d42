/*
 * One goods comment: the author's head image and name, a creation time, the text, a reply and one
 * image, all Strings.
 */
package com.solroza.mhxc.bean.goods;

public class GoodsCommentBean {
    private String headImage;
    private String userName;
    private String createTime;
    private String content;
    /**
     * replyContent and image have no default, so a comment without a reply or picture leaves them
     * null, and views must check before use.
     */
    private String replyContent;
    /**
     * image is a single String, not a list, so a comment holds at most one picture reference.
     */
    private String image;
    public String getHeadImage() { return headImage; }
    public void setHeadImage(String headImage) { this.headImage = headImage; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getReplyContent() { return replyContent; }
    public void setReplyContent(String replyContent) { this.replyContent = replyContent; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
}

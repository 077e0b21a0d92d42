/*
 * Data holder for a task-list result: a status code, a message and a DataDTO with two task lists,
 * each item being a flat record of ids, flags, counts and texts. Callers set and read fields
 * through the accessors only, and no method checks or converts any value. The outer class does not
 * implement Serializable, while DataDTO and both item classes do, so it is the DataDTO, not the
 * whole result, that can go through Java serialization.
 */
package com.solroza.mhxc.bean;

import java.io.Serializable;
import java.util.List;

public class TaskListBean {

    /**
     * Boxed Integer, so an unset code is null, and unboxing it to an int throws
     * NullPointerException until setCode has run.
     */
    private Integer code;
    private String msg;
    private DataDTO data;

    /**
     * Returns the stored DataDTO itself, which is null until setData runs.
     */
    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Either list may be null when never set, and the getters hand back the stored list itself, so
     * edits to a returned list change this object.
     */
    public static class DataDTO implements Serializable {
        private List<GoodsTasklistDTO> goodsTasklist;
        private List<UsualTasklistDTO> usualTasklist;

        public List<GoodsTasklistDTO> getGoodsTasklist() {
            return goodsTasklist;
        }

        /**
         * Stores the caller's list reference without copying, so later changes to that list show
         * through getGoodsTasklist.
         */
        public void setGoodsTasklist(List<GoodsTasklistDTO> goodsTasklist) {
            this.goodsTasklist = goodsTasklist;
        }

        public List<UsualTasklistDTO> getUsualTasklist() {
            return usualTasklist;
        }

        public void setUsualTasklist(List<UsualTasklistDTO> usualTasklist) {
            this.usualTasklist = usualTasklist;
        }

        /**
         * Item of the goods task list; every numeric field is a boxed Integer that stays null
         * until set, so unboxing an absent isComplete, isClick, isShow or num into an int throws
         * NullPointerException.
         */
        public static class GoodsTasklistDTO implements Serializable{
            private Integer id;
            private Integer taskVersion;
            private Integer taskType;
            private String imageLogo;
            private String taskName;
            private String taskExplain;
            private Integer isComplete;
            private Integer isClick;
            /**
             * allNum and num are independent fields; no code here relates one to the other or
             * keeps either within a range.
             */
            private Integer allNum;
            private Integer isShow;
            private Integer isHuaweiShow;
            /**
             * Kept as the raw String it was set with; nothing here parses it into a time or checks
             * its format.
             */
            private String expire;
            private Integer num;

            /**
             * The accessors below store and return values unchanged, and passing null to a setter
             * clears the field.
             */
            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getTaskVersion() {
                return taskVersion;
            }

            public void setTaskVersion(Integer taskVersion) {
                this.taskVersion = taskVersion;
            }

            public Integer getTaskType() {
                return taskType;
            }

            public void setTaskType(Integer taskType) {
                this.taskType = taskType;
            }

            /**
             * A plain String; nothing here loads it or checks what form it takes.
             */
            public String getImageLogo() {
                return imageLogo;
            }

            public void setImageLogo(String imageLogo) {
                this.imageLogo = imageLogo;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getTaskExplain() {
                return taskExplain;
            }

            public void setTaskExplain(String taskExplain) {
                this.taskExplain = taskExplain;
            }

            public Integer getIsComplete() {
                return isComplete;
            }

            public void setIsComplete(Integer isComplete) {
                this.isComplete = isComplete;
            }

            public Integer getIsClick() {
                return isClick;
            }

            public void setIsClick(Integer isClick) {
                this.isClick = isClick;
            }

            public Integer getAllNum() {
                return allNum;
            }

            public void setAllNum(Integer allNum) {
                this.allNum = allNum;
            }

            public Integer getIsShow() {
                return isShow;
            }

            public void setIsShow(Integer isShow) {
                this.isShow = isShow;
            }

            public Integer getIsHuaweiShow() {
                return isHuaweiShow;
            }

            public void setIsHuaweiShow(Integer isHuaweiShow) {
                this.isHuaweiShow = isHuaweiShow;
            }

            public String getExpire() {
                return expire;
            }

            public void setExpire(String expire) {
                this.expire = expire;
            }

            public Integer getNum() {
                return num;
            }

            public void setNum(Integer num) {
                this.num = num;
            }
        }

        /**
         * Field for field the same shape as GoodsTasklistDTO but a separate type, so a list of one
         * cannot be assigned to a field of the other, and a change to one class's fields does not
         * carry over to the other.
         */
        public static class UsualTasklistDTO implements Serializable{
            private Integer id;
            private Integer taskVersion;
            private Integer taskType;
            private String imageLogo;
            private String taskName;
            private String taskExplain;
            /**
             * Same null rule as the goods items: every Integer here stays null until its setter
             * runs.
             */
            private Integer isComplete;
            private Integer isClick;
            private Integer allNum;
            private Integer isShow;
            private Integer isHuaweiShow;
            /**
             * Raw String, as in GoodsTasklistDTO; any date handling belongs to the caller.
             */
            private String expire;
            private Integer num;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getTaskVersion() {
                return taskVersion;
            }

            public void setTaskVersion(Integer taskVersion) {
                this.taskVersion = taskVersion;
            }

            public Integer getTaskType() {
                return taskType;
            }

            public void setTaskType(Integer taskType) {
                this.taskType = taskType;
            }

            public String getImageLogo() {
                return imageLogo;
            }

            public void setImageLogo(String imageLogo) {
                this.imageLogo = imageLogo;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getTaskExplain() {
                return taskExplain;
            }

            public void setTaskExplain(String taskExplain) {
                this.taskExplain = taskExplain;
            }

            public Integer getIsComplete() {
                return isComplete;
            }

            public void setIsComplete(Integer isComplete) {
                this.isComplete = isComplete;
            }

            public Integer getIsClick() {
                return isClick;
            }

            public void setIsClick(Integer isClick) {
                this.isClick = isClick;
            }

            public Integer getAllNum() {
                return allNum;
            }

            public void setAllNum(Integer allNum) {
                this.allNum = allNum;
            }

            public Integer getIsShow() {
                return isShow;
            }

            public void setIsShow(Integer isShow) {
                this.isShow = isShow;
            }

            public Integer getIsHuaweiShow() {
                return isHuaweiShow;
            }

            public void setIsHuaweiShow(Integer isHuaweiShow) {
                this.isHuaweiShow = isHuaweiShow;
            }

            public String getExpire() {
                return expire;
            }

            public void setExpire(String expire) {
                this.expire = expire;
            }

            public Integer getNum() {
                return num;
            }

            public void setNum(Integer num) {
                this.num = num;
            }
        }
    }
}

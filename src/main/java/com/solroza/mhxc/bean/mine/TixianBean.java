/*
 * Nests three levels: a msg string and a DataDTO, which holds a name and a list of ListDTO rows,
 * each with createTime, state and money.
 */
package com.solroza.mhxc.bean.mine;

import java.util.List;

/** Withdrawal answer and records. */
public class TixianBean {
    private String msg;
    /**
     * This is null until setData runs, and list can be null too, so reaching getData().getList()
     * needs a check at each level.
     */
    private DataDTO data;
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public DataDTO getData() { return data; }
    public void setData(DataDTO data) { this.data = data; }

    public static class DataDTO {
        private String name;
        private List<ListDTO> list;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public List<ListDTO> getList() { return list; }
        public void setList(List<ListDTO> list) { this.list = list; }

        public static class ListDTO {
            private String createTime;
            private int state;
            /**
             * money is a Double wrapper, so it can be null. Unboxing it, as in double d =
             * row.getMoney(), throws NullPointerException when unset, unlike state, which reads 0.
             */
            private Double money;
            public String getCreateTime() { return createTime; }
            public void setCreateTime(String createTime) { this.createTime = createTime; }
            public int getState() { return state; }
            public void setState(int state) { this.state = state; }
            public Double getMoney() { return money; }
            public void setMoney(Double money) { this.money = money; }
        }
    }
}

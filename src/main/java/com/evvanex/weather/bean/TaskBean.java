/*
 * Plain holder for one task record: id, title, icon, type, description, times, reward type and
 * amount, frequency, and completion status, each private with a getter and setter pair. No checks
 * or conversions are done, so setters store whatever they receive, including null. toString prints
 * all ten fields for logging.
 */
package com.evvanex.weather.bean;

public class TaskBean {
    private String tid;
    private String task_title;
    private String task_icon;
    /**
     * Type, times and status are stored as ints, while the reward type, reward amount and
     * frequency are stored as strings.
     */
    private int task_type;/*任务类型*/
    private String task_desc;
    private int task_times;
    private String task_reward_type;
    /**
     * The reward amount is a string, not a number, so any arithmetic on it needs parsing first.
     */
    private  String task_reward_number;
    private String task_frequency;/*频率*/
    /**
     * Completion status is a plain int; its meaning comes from the callers that set it.
     */
    private int task_status;/*任务是否完成*/

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTask_title() {
        return task_title;
    }

    public void setTask_title(String task_title) {
        this.task_title = task_title;
    }

    public String getTask_icon() {
        return task_icon;
    }

    public void setTask_icon(String task_icon) {
        this.task_icon = task_icon;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public String getTask_desc() {
        return task_desc;
    }

    public void setTask_desc(String task_desc) {
        this.task_desc = task_desc;
    }

    public int getTask_times() {
        return task_times;
    }

    public void setTask_times(int task_times) {
        this.task_times = task_times;
    }

    public String getTask_reward_type() {
        return task_reward_type;
    }

    public void setTask_reward_type(String task_reward_type) {
        this.task_reward_type = task_reward_type;
    }

    public String getTask_reward_number() {
        return task_reward_number;
    }

    public void setTask_reward_number(String task_reward_number) {
        this.task_reward_number = task_reward_number;
    }

    public String getTask_frequency() {
        return task_frequency;
    }

    public void setTask_frequency(String task_frequency) {
        this.task_frequency = task_frequency;
    }

    public int getTask_status() {
        return task_status;
    }

    public void setTask_status(int task_status) {
        this.task_status = task_status;
    }

    /**
     * String fields are quoted in the output and int fields are not, so a null string prints as
     * 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "TaskBean{" +
                "tid='" + tid + '\'' +
                ", task_title='" + task_title + '\'' +
                ", task_icon='" + task_icon + '\'' +
                ", task_type=" + task_type +
                ", task_desc='" + task_desc + '\'' +
                ", task_times=" + task_times +
                ", task_reward_type='" + task_reward_type + '\'' +
                ", task_reward_number='" + task_reward_number + '\'' +
                ", task_frequency='" + task_frequency + '\'' +
                ", task_status=" + task_status +
                '}';
    }
}

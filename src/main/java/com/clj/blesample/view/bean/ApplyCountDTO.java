package com.clj.blesample.view.bean;

/**
 * Both counts arrive as strings such as "0", not as numbers.
 */
public class ApplyCountDTO {
    /**
     * todo : 0
     * like : 0
     */

    public String todo;
    public String like;
}

/*
 * Tracks how many times a task with the same content was added. Content is matched
 * case-insensitively, and reduceSameTask clamps the count so it does not go below zero.
 */
package com.ixberel.exchange.netWork;

import com.ixberel.exchange.core.entity.BaseEntity;

public class CountEntity extends BaseEntity {

    public int mTaskSize;
    public String mTaskContent;

    public CountEntity(String taskContent , int taskSize) {
        mTaskContent = taskContent;
        mTaskSize = taskSize;
    }

    public boolean taskIsRemoved() {
        // True at zero or below, which includes a negative size passed to the constructor.
        return !(mTaskSize > 0);
    }

    public boolean addSameTask(String taskContent) {
        if(null != taskContent && taskContent.equalsIgnoreCase(mTaskContent)) {
            mTaskSize ++ ;
            return true;
        }
        return false;
    }

    public boolean reduceSameTask(String taskContent) {
        if(null != taskContent && taskContent.equalsIgnoreCase(mTaskContent)) {
            mTaskSize -- ;
            // Clamps at zero. A count of 0 drops to -1 here and is reset to 0, and the method
            // still returns true.
            if(mTaskSize < 1) {
                mTaskSize = 0;
            }
            return true;
        }
        return false;
    }

}

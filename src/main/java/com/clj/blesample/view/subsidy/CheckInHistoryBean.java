/*
 * Holds the sign-in history reply as parsed by Gson. Each entry's date field is read by
 * CheckInActivity as a day-of-month number within the selected month.
 */
package com.clj.blesample.view.subsidy;

import java.io.Serializable;
import java.util.List;

public class CheckInHistoryBean implements Serializable {
    private static final long serialVersionUID = -6524211334810547287L;
    public List<DateListDTO> dateList;

    public static class DateListDTO implements Serializable{
        private static final long serialVersionUID = 4522690558216379328L;
        public String date;
        public String status;
    }
}

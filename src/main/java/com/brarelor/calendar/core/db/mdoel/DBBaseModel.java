package com.brarelor.calendar.core.db.mdoel;

import java.io.Serializable;

/** Base of the calendar database's rows. */
public class DBBaseModel implements Serializable {
}

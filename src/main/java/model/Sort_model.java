/*
 * Holds a sort string and a Boolean flag, set together by the only constructor and changeable
 * afterward.
 */
package model;

import java.io.Serializable;

public class Sort_model implements Serializable {
      String sort;
      /**
       * Wrapper Boolean may hold null; unboxing it to boolean then throws NullPointerException.
       */
      Boolean sort_boolean;

    public Sort_model(String sort, Boolean sort_boolean) {
        this.sort = sort;
        this.sort_boolean = sort_boolean;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public Boolean getSort_boolean() {
        return sort_boolean;
    }

    public void setSort_boolean(Boolean sort_boolean) {
        this.sort_boolean = sort_boolean;
    }
}

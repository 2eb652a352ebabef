/*
 * Serializable container for one page of results of element type T, plus the total count and the
 * page number and size that the page came from.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

public class PageResult<T>  implements Serializable {
    private int total;
    private int pageNum;
    private int pageSize;
    private List<T> elements;
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<T> getElements() {
        return elements;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Stores the given list reference as it is, so later changes to that list show through
     * getElements.
     */
    public void setElements(List<T> elements) {
        this.elements = elements;
    }
}

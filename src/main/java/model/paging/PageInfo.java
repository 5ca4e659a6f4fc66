package model.paging;

/**
 * Paging totals of a list page.
 */
public class PageInfo {

    public int pageCount;

    public int pageNumber;

    public int pageSize;

    public int recordCount;
}

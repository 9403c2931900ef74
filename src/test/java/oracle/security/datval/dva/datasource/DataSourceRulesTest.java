/*
 * Checks the sort and paging rules of FactorViewDataSource and FactorViewUIDataSource directly,
 * without the servlet. Each row is a FactorView holding only an id and a name. The columns are
 * NAME and ID, which can be sorted, and DESCRIPTION, whose false flag the tests treat as
 * unsortable. Covered are ascending and descending sorts, unknown or unsortable columns, and
 * clamping the first visible row.
 */
package oracle.security.datval.dva.datasource;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import oracle.security.datval.model.FactorView;

import org.junit.Test;

/** The sort and paging rules that every table page's sort and goto events rest on. */
public class DataSourceRulesTest
{
  private static FactorView factor(long id, String name)
  {
    FactorView factor = new FactorView(new Long(id));
    factor.setName(name);
    return factor;
  }

  private static FactorViewDataSource factors(FactorView... rows)
  {
    FactorViewDataSource data = new FactorViewDataSource(new ArrayList(Arrays.asList(rows)),
      Arrays.asList(new ViewColumn("NAME", true), new ViewColumn("ID", true), new ViewColumn("DESCRIPTION", false)));
    // The English locale fixes the collation used when text columns are sorted.
    data.setLocale(Locale.ENGLISH);
    return data;
  }

  /**
   * Joins column 0 of every row with spaces; a null name is printed as null.
   */
  private static String names(BaseDataSource data)
  {
    StringBuffer names = new StringBuffer();
    for(int row = 0; row < data.getRowCount(); row++)
    {
      names.append(data.getValue(row, 0)).append(' ');
    }
    return names.toString().trim();
  }

  @Test
  public void textSortsInTheClientsLocaleNumbersByValueAndEmptyValuesFirst()
  {
    // The expected ascending order null, beta, Gamma puts the null name first and ignores case. A
    // plain String compare would put Gamma before beta.
    FactorViewDataSource data = factors(factor(10, "Gamma"), factor(9, null), factor(11, "beta"));
    data.setSortedColumn(0);
    assertEquals("null beta Gamma", names(data));
    data.setDescSortedColumn(0);
    assertEquals("Gamma beta null", names(data));
    assertTrue(data.isDescending());
    // ID sorts by numeric value, 9 before 11; compared as text, 9 would come after 10 and 11.
    data.setSortedColumn(data.getColumnIndex("ID"));
    assertEquals(9L, ((Long)data.getValue(0, 1)).longValue());
    assertEquals(11L, ((Long)data.getValue(2, 1)).longValue());
  }

  @Test
  public void anUnsortableOrUnknownColumnKeepsTheLastOrder()
  {
    FactorViewDataSource data = factors(factor(1, "b"), factor(2, "a"));
    // Ascending by name gives "a b". The descending sort on DESCRIPTION and the sort on an unknown
    // column must leave both that order and the sorted column index 0 unchanged.
    data.setSortedColumn(0);
    data.setDescSortedColumn(2);
    data.setSortedColumn(data.getColumnIndex("NO_SUCH_COLUMN"));
    assertEquals(0, data.getSortedColumn());
    assertEquals("a b", names(data));
  }

  @Test
  public void aPageStartsInsideTheTableAndAPagePastTheEndShowsTheLastPage()
  {
    FactorView[] rows = new FactorView[25];
    for(int i = 0; i < rows.length; i++)
    {
      rows[i] = factor(i, "f" + i);
    }
    FactorViewUIDataSource table = new FactorViewUIDataSource(factors(rows));
    // 25 rows in pages of 10: a start of 20 shows the last 5 rows, a start of 25 is past the end
    // and moves back to 20, and -3 is raised to 0.
    table.setIndexOfFirstVisibleRow(20);
    assertEquals(5, table.getVisibleRows().size());
    table.setIndexOfFirstVisibleRow(25);
    assertEquals(20, table.getIndexOfFirstVisibleRow());
    table.setIndexOfFirstVisibleRow(-3);
    assertEquals(0, table.getIndexOfFirstVisibleRow());
    assertEquals(10, table.getVisibleRows().size());

    // With no rows, any start clamps to 0 and the page is empty.
    FactorViewUIDataSource empty = new FactorViewUIDataSource(factors());
    empty.setIndexOfFirstVisibleRow(10);
    assertEquals(0, empty.getIndexOfFirstVisibleRow());
    assertTrue(empty.getVisibleRows().isEmpty());
  }
}

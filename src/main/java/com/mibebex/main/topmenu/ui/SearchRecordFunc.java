/*
 * Stateless Rx mapping that turns a search-type String into its recent search records through
 * AuthorFragment.queryRecords.
 */
package com.mibebex.main.topmenu.ui;

import rx.functions.Func1;

final class SearchRecordFunc implements Func1 {
  private static final SearchRecordFunc INSTANCE = new SearchRecordFunc();

  private SearchRecordFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object searchType) {
    return AuthorFragment.queryRecords((String) searchType);
  }
}

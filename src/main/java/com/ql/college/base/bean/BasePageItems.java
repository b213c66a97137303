/*
 * Shortcuts into a BeanPage payload. Each getter dereferences page, so page must be set first.
 */
package com.ql.college.base.bean;

import java.util.List;

public class BasePageItems<Y> extends BasePage<BeanPage<Y>> {
	public List<Y> getItems(){
		return page.items;
	}

	public int getItemsSize(){
		return page.items.size();
	}

	public int isLastPage() {
		return page.lastPage;
	}
}

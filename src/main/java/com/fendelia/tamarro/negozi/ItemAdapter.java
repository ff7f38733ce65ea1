/*
 * Rows of the shops' list: ItemRowAdapter draws each id, and this subclass resolves it through
 * ModelNegozi.
 */
package com.fendelia.tamarro.negozi;

import android.content.Context;

/** The shops' list rows. */
public class ItemAdapter extends ItemRowAdapter {
	public ItemAdapter(Context context, int resource, String[] ids) { super(context, resource, ids); }
	@Override
	protected Item getItemById(int id) { return ModelNegozi.GetbyId(id); }
}

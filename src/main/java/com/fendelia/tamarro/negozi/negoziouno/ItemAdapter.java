/*
 * Rows of the jackets' list: ItemRowAdapter parses each id string and draws the Item that
 * ModelNegozioUno.GetbyId returns.
 */
package com.fendelia.tamarro.negozi.negoziouno;

import android.content.Context;
import com.fendelia.tamarro.negozi.Item;
import com.fendelia.tamarro.negozi.ItemRowAdapter;

/** The jackets' list rows. */
public class ItemAdapter extends ItemRowAdapter {
	public ItemAdapter(Context context, int resource, String[] ids) { super(context, resource, ids); }
	@Override
	protected Item getItemById(int id) { return ModelNegozioUno.GetbyId(id); }
}

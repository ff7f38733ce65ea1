/*
 * Rows of the tattoos' list: ItemRowAdapter parses each id string and draws the Item that
 * ModelNegozioQuattro.GetbyId returns.
 */
package com.fendelia.tamarro.negozi.negozioquattro;

import android.content.Context;
import com.fendelia.tamarro.negozi.Item;
import com.fendelia.tamarro.negozi.ItemRowAdapter;

/** The tattoos' list rows. */
public class ItemAdapter extends ItemRowAdapter {
	public ItemAdapter(Context context, int resource, String[] ids) { super(context, resource, ids); }
	@Override
	protected Item getItemById(int id) { return ModelNegozioQuattro.GetbyId(id); }
}

/*
 * Package-private callback that receives the position of a clicked item.
 */
package com.sybelio.library.checknetwork;

interface OnItemClickListener {
    public void onItemClick(int position);
}

/*
 * Immutable menu tile data, a label plus three resource ids; the home screen sets either imgid or
 * transparentIcoid to 0, depending on which menu grid the entry belongs to.
 */
package com.pridalia.imobpay.bean;

/**
 * A menu entry; imgid and transparentIcoid are drawable ids, backgroundid a drawable or colour id.
 */
public class MenuInfo {

	private String linkname;
	private int imgid;
	private int backgroundid;
	private int transparentIcoid;

	public MenuInfo(String linkname, int imgid, int backgroundid, int transparentIcoid) {
		this.linkname = linkname;
		this.imgid = imgid;
		this.backgroundid = backgroundid;
		this.transparentIcoid = transparentIcoid;
	}

	public String getLinkname() {
		return linkname;
	}

	public int getImgid() {
		return imgid;
	}

	public int getBackgroundid() {
		return backgroundid;
	}

	public int getTransparentIcoid() {
		return transparentIcoid;
	}
}

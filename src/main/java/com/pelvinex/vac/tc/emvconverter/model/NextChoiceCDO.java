/*
 * Holds one NextCVMCDO built in the constructor, so creating this object also runs that selection
 * and its store writes.
 */
package com.pelvinex.vac.tc.emvconverter.model;

public class NextChoiceCDO {
	NextCVMCDO NextCVMCDO;

	public NextChoiceCDO() {
		setNextCVMCDO(new NextCVMCDO());
	}
	public NextCVMCDO getNextCVMCDO() {
		return NextCVMCDO;
	}
	public void setNextCVMCDO( NextCVMCDO nextCVMCDO) {
		this.NextCVMCDO = nextCVMCDO;
	}
}

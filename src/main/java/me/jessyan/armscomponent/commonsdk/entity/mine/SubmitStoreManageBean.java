package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.io.Serializable;

public class SubmitStoreManageBean implements Serializable {
}

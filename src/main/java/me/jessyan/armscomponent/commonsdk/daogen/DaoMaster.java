package me.jessyan.armscomponent.commonsdk.daogen;

public class DaoMaster {
}

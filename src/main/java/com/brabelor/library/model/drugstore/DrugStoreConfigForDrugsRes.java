package com.brabelor.library.model.drugstore;

public class DrugStoreConfigForDrugsRes {
}

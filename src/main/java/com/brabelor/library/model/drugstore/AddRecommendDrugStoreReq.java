package com.brabelor.library.model.drugstore;

public class AddRecommendDrugStoreReq {
}

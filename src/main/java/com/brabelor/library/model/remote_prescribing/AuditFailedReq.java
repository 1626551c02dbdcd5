package com.brabelor.library.model.remote_prescribing;

public class AuditFailedReq {
}

-- The tables of the S3 database that the S3 service sync programs read and write.

-- Bus components of each product and table: the client BC, its publisher BC and the receiver status.
CREATE TABLE S3BCDETAILS (
	productid INT NOT NULL,
	tableid INT NOT NULL,
	BCname VARCHAR(64) NOT NULL,
	publisherBC VARCHAR(64),
	status INT DEFAULT 0
);

-- The S3 tables, their ERP selection and the state of their last copy.
CREATE TABLE tstables (
	tableid INT PRIMARY KEY,
	tablename VARCHAR(64),
	ERPTableIDBOLBOR VARCHAR(64),
	sel_listMnS VARCHAR(4000),
	BatchSize INT,
	filterflag INT DEFAULT 0,
	e_cnt INT DEFAULT 0,
	lutm TIMESTAMP,
	lastPL TIMESTAMP,
	in_use INT DEFAULT 0
);

-- Service employees with their work center and calendar.
CREATE TABLE tsmdm140 (
	emno VARCHAR(9),
	cwoc VARCHAR(6),
	ccal VARCHAR(9)
);

-- Work centers (departments) with their address.
CREATE TABLE tsmdm100 (
	cwoc VARCHAR(6),
	cadr VARCHAR(9)
);

-- Addresses with their time zone.
CREATE TABLE tccom130 (
	cadr VARCHAR(9),
	tzid VARCHAR(64)
);

-- Calendar working times in UTC.
CREATE TABLE tcccp030 (
	ccal VARCHAR(9),
	ract VARCHAR(3),
	stdt DATE,
	sttm INT,
	endt DATE,
	entm INT,
	ccap INT,
	ustm TIMESTAMP,
	uftm TIMESTAMP,
	ahrs VARCHAR(32),
	upd_flag INT DEFAULT 0
);
